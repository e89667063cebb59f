// Stand-in for the code protector's runtime, which is not part of this project. In the real one,
// stub(N) binds the native bodies of one class; those bodies are Java now, so it does nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int index) {
    }
}
