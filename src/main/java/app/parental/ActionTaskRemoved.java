package app.parental;

import qb.s_2;
import qb.x_2;
import java.io.IOException;


/**
 * Blocks of ActionTask moved out unchanged: kind 2 and its constructor (OkHttp's HTTP/2 reader runnable, library
 * code merged in by R8; the real OkHttp runs its own).
 */
public final class ActionTaskRemoved {
    private int kind;
    private Object argument;
    private Object target;
    /**
     * For kind 2 the fields are swapped compared with the general constructor: argument holds the
     * connection and target holds the reader.
     */
    public ActionTaskRemoved(s_2 connection, x_2 reader) {
        kind = 2;
        argument = connection;
        target = reader;
    }


    public final Object invoke() {
        switch (this.kind) {
            case 2:
                s_2 connection = (s_2)this.argument;
                x_2 reader = (x_2)this.target;
                try {
                    // The first call passes true and must return true; otherwise the missing
                    // SETTINGS preface is reported as an IOException. Later calls pass false and
                    // repeat until one returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit reports its own code pair to the connection: IOException returns
                    // normally, any other throwable is rethrown, and a normal end uses (1, 9).
                    // Every path passes reader to kb.b_2.c.
                    connection.b(2, 2, e);
                    kb.b_2.c(reader);
                    return unit;
                } catch (Throwable th) {
                    connection.b(3, 3, null);
                    kb.b_2.c(reader);
                    throw th;
                }
                connection.b(1, 9, null);
                kb.b_2.c(reader);
                return unit;
        }
        return null;
    }

}
