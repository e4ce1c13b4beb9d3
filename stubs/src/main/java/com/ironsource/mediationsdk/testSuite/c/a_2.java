// Stand-in for a class of the ironSource SDK (com.ironsource.mediationsdk.testSuite.c.a, not served): a type the app's dispatch code passes on.
package com.ironsource.mediationsdk.testSuite.c;

public class a_2 {}
