// Stand-in for EasyNavigation 2.x: a small working replacement written from this app's callers.
package com.next.easynavigation.constant;

/** Animation of the tab icon when its tab gets selected. */
public enum Anim {
    ZoomIn
}
