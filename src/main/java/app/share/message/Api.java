package app.share.message;

/**
 * Use ApiFactory to get an Api instance
 */
public interface Api {
}
