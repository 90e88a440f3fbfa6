/*
 * Stand-in for the OpenGL ES 2.0 driver, which the JVM has none of: it draws nothing. Each glCreate
 * and glGen call hands out a fresh id, glGetShaderiv and glGetProgramiv write 1 (so shaders and
 * programs count as compiled and linked), strings come back empty and everything else does nothing.
 */
package gl;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class GL20StandIn {
	private GL20StandIn() {
	}

	public static GL20 create() {
		AtomicInteger ids = new AtomicInteger();
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					// Any pname gets 1 here, info-log length included, unlike a real driver, which
					// writes the queried value.
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						((IntBuffer) args[2]).put(0, 1);
					}
					Class<?> type = method.getReturnType();
					if (type == int.class) {
						return name.startsWith("glCreate") || name.startsWith("glGen") ? ids.incrementAndGet() : 0;
					}
					if (type == boolean.class) {
						return false;
					}
					if (type == float.class) {
						return 0f;
					}
					return type == String.class ? "" : null;
				});
	}
}
