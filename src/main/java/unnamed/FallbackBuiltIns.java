package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final KotlinBuiltIns instance = new FallbackBuiltIns();

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        createBuiltInsModule(true);
    }

    public static final KotlinBuiltIns getInstance() {
        return instance;
    }

    @Override
    @NotNull
    public PlatformDependentDeclarationFilter.All getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final KotlinBuiltIns getFallbackBuiltIns() {
            return FallbackBuiltIns.getInstance();
        }
    }
}
