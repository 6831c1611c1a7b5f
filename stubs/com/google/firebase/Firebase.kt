// Stand-in for Firebase's Kotlin entry object (not on Maven Central).
package com.google.firebase

object Firebase
