package i.y.a;

/**
 * Stand-in for the persistence layer's database type; i.y.a.f.a is the one implementation.
 */
public interface b {
}
