/*
 * EventMessage subclass adding no fields; its code defaults to 0.
 */
package app.ad.detail;

public class EmptyEventMessage extends EventMessage {

}
