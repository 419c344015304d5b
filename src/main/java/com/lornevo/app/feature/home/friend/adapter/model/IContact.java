/*
 * Contract for a contact row's data: id, name, avatar and status.
 */
package com.lornevo.app.feature.home.friend.adapter.model;

public interface IContact {

    String getId();
    String getName();
    String getAvatar();
    int getstatus();

}
