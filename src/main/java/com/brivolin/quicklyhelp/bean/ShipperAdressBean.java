/*
 * One contact and one place, held as plain mutable fields that screens fill in through the
 * setters. It is Serializable, so the whole object can be passed as an Intent extra, the same way
 * other screens in this program pass data.
 */
package com.brivolin.quicklyhelp.bean;

import java.io.Serializable;

/**
 * A pickup or delivery contact and address chosen on the shipper-information screen.
 */
public class ShipperAdressBean implements Serializable {
    private String shipperName;
    private String shipperPhone;
    private String adress;
    /**
     * The door number is kept apart from the address text, so a caller that shows both has to join
     * them.
     */
    private String door_num;
    /**
     * These are primitive doubles, so an unset point reads as 0.0, 0.0 rather than null. Callers
     * can't tell "never chosen" apart from a real zero coordinate.
     */
    private double latitude;
    private double longitude;

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getDoor_num() {
        return door_num;
    }

    public void setDoor_num(String door_num) {
        this.door_num = door_num;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
