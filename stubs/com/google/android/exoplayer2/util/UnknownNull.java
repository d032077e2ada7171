// Stand-in for the media player library's UnknownNull annotation: marks a value whose nullness
// depends on a type parameter.
package com.google.android.exoplayer2.util;

import java.lang.annotation.Documented;

@Documented
public @interface UnknownNull {
}
