// Stand-in for the Appnext SDK's kinds of ad.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
