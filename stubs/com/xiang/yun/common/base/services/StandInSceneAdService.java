/*
 * Stand-in implementation of the ad SDK's service, found through META-INF/services. It shows
 * no ads and answers with the stand-in's own version name.
 */
package com.xiang.yun.common.base.services;

public class StandInSceneAdService implements IModuleSceneAdService {
    @Override
    public String getSDKVersionName() {
        return "stand-in-1.0";
    }
}
