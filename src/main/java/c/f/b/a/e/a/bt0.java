/*
 * Empty final class with no fields, constructors or methods declared.
 */
package c.f.b.a.e.a;

public final class bt0 {
}
