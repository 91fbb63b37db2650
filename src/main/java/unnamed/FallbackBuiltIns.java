package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltIns {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final BuiltIns instance = new FallbackBuiltIns();

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        createModule(true);
    }

    public static final BuiltIns getInstance() {
        return instance;
    }

    @Override
    @NotNull
    public VisibilityFilter.Default getVisibility() {
        VisibilityFilter.Default defaultFilter = VisibilityFilter.Default.INSTANCE;
        return defaultFilter;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BuiltIns getFallbackBuiltIns() {
            return FallbackBuiltIns.getInstance();
        }
    }
}
