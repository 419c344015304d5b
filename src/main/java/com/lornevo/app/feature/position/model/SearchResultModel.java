/*
 * One place search result: name, address, coordinates, distance in metres and a selection flag.
 */
package com.lornevo.app.feature.position.model;

public class SearchResultModel {
    public boolean isSelect;
    public String poiname;
    public String address;
    public double longtitude;
    public double latitude;
    public int distance;
}
