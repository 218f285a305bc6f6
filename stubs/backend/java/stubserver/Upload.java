package stubserver;

/** One file part of a multipart request (form field name, the client's file name, the bytes). */
public class Upload {
    public String name, filename;
    public byte[] data;
}
