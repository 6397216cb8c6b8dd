// Stand-in for the host's hidden framework interface that Fresco 1.3.0 calls and android-all 35 lacks.
package com.android.internal.util;

public interface Predicate<T> {
  boolean apply(T t);
}
