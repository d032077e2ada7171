// Stand-in for kotlin-reflect's TypeVariance: how a type argument varies.
package kotlin.reflect.jvm.internal.impl.types.model;

public enum TypeVariance { INV }
