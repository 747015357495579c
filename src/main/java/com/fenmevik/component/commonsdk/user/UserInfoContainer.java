package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * The user of this run: logged in while a user is set.
 */
public class UserInfoContainer {
    private static PersonalInfo people;

    public static boolean isIsLogin() {
        return people != null;
    }

    public static PersonalInfo getPeople() {
        return people;
    }

    public static void setPeople(PersonalInfo people) {
        UserInfoContainer.people = people;
    }
}
