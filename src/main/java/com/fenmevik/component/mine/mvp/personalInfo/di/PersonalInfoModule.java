/*
 * Maps PersonalInfoContract.Model to PersonalInfoModel, which Dagger builds with its @Inject
 * constructor and the repository manager.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoModule {
    @Binds
    abstract PersonalInfoContract.Model bindPersonalInfoModel(PersonalInfoModel model);
}
