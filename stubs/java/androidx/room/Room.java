package androidx.room;

import android.content.Context;

/**
 * Stand-in for the persistence layer's entry point: builds the generated klass + "_Impl" over the
 * named SQLite file, which opens on first use.
 */
public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Unlike Room's builder, which offers options such as migrations and main-thread queries,
         * this one offers only build().
         */
        public T build() {
            try {
                T database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
                database.openHelper = new RoomOpenHelper(context, name, database.createOpenHelper());
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
