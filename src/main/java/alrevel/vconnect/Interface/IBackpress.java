/*
 * Callback for an owner to run its own back-navigation handling.
 */
package alrevel.vconnect.Interface;

public interface IBackpress {
    void doBack();
}
