/* Stand-in for B4A's B4AException: wraps a Throwable. */
package anywheresoftware.b4a.objects;

public class B4AException {
	private final Throwable error;

	public B4AException(Throwable error) {
		this.error = error;
	}

	public Throwable getObject() {
		return error;
	}
}
