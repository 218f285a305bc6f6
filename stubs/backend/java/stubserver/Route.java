package stubserver;

/** One endpoint of the stub backend: its return value becomes the envelope's "result". */
public interface Route {
    Object handle(Req req) throws Exception;
}
