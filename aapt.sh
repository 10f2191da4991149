#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied (classes into target/classes, or
# target/test-classes for test-scoped ones), then has aapt make R for the app and each AAR.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
res=
packages=
for aar in aar/*/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    case $aar in
        aar/test/*) unzip -qo "$dir/classes.jar" -d test-classes; continue ;;
        *) unzip -qo "$dir/classes.jar" -d classes ;;
    esac
    if [ -d "$dir/res" ]; then
        # aapt v1 reads no <id name="x"/> shorthand of aapt2's.
        sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values*/*.xml 2>/dev/null || true
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J generated-sources/r -F resources.ap_
