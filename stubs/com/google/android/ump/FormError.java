// Stand-in for UMP's FormError (not on Maven Central).
package com.google.android.ump;

public class FormError {}
