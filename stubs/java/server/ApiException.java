// Part of the server stand-in (see ApiServer): a failing answer with its returncode and msg.
package server;

public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
