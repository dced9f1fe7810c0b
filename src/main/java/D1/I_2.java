package D1;

/** A ui.node type the API result handler carries through (passed on, no members used). */
public interface I_2 {
}
