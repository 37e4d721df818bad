package app.net.host;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface AdContract {

}
