/* Stand-in for an internal of the ad SDK that the c.f.b.a.e.a fragments belong to: called members only. */
package c.f.b.a.e.a;

public class dk1 {
}
