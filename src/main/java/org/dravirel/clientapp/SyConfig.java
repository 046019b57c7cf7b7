/*
 * App id and key that the SDKInit branch passes to initSdk.
 */
package org.dravirel.clientapp;

public class SyConfig {
    static public String APP_ID = "YOUR_APP_ID";
    static public String APP_KEY = "YOUR_APP_KEY";
}
