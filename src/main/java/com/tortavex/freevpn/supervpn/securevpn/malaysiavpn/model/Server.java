/*
 * Holds a country name and its flag image URL, both set once in the constructor; MainActivity
 * reads the country for its label.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.model;

public class Server {

    private String country;
    private String flagUrl;

    public Server(String country, String flagUrl) {
        this.country = country;
        this.flagUrl = flagUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }
}
