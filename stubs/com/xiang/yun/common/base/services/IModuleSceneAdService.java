/*
 * Stand-in for the ad SDK's service interface, which no registry serves: only the member that
 * the app calls.
 */
package com.xiang.yun.common.base.services;

public interface IModuleSceneAdService {
    String getSDKVersionName();
}
