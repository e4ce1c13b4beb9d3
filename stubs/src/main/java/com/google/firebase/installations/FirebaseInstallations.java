// Stand-in for an internal class of the Firebase installations SDK (com.google.firebase.installations.FirebaseInstallations, not served): the members the app's dispatch code calls, doing nothing.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void b(FirebaseInstallations owner) {
    }

    public static void d(FirebaseInstallations owner, boolean value) {
    }
}
