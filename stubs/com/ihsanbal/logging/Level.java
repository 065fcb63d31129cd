// Stub of ihsanbal LoggingInterceptor (com.ihsanbal.logging): not served by Maven Central; only the members this app calls.
package com.ihsanbal.logging;

public enum Level { NONE, BASIC, BODY }
