package androidx.room;

/**
 * Stand-in for the persistence layer's database base class under its long name: the same thing
 * as i.w.h_2, which generated code is handed on as.
 */
public abstract class RoomDatabase extends i.w.h_2 {
}
