/*
 * Plain data for one top chat row: a drawable resource id and two strings.
 */
package com.lornevo.app.feature.home.chat.model;

public class ChatTopModel {
    public int icon;
    public String title;
    public String tip;
}
