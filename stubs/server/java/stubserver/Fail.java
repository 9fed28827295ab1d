// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver;

/** An error answer of the stand-in: the app gets {"code": code, "msg": message, "data": null}. */
public class Fail extends Exception {

    final String code;

    public Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /** Code "0", the stand-in's answer to a request it refuses. */
    public Fail(String msg) {
        this("0", msg);
    }
}
