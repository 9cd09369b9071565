// Stand-in for the ad SDK (not rebuilt): the pages that report onPageResume.
package com.brarefen.basecore;

public enum AdPage {
    HOME, MINE
}
