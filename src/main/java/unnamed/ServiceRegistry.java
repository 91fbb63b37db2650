package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ServiceRegistry {
    // The first implementation that the class path lists in META-INF/services, or null.
    public static <T> T getService(Class<T> service) {
        Iterator<T> it = ServiceLoader.load(service, service.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
