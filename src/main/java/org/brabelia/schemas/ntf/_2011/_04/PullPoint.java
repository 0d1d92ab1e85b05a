/*
 * Declares the JAX-WS contract for a single pull point, whose address comes from
 * CreatePullPointResponse. The two operations read the queue that subscriptions feed and tear it
 * down.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.b_2.DestroyPullPoint;
import org.oasis_open.docs.wsn.b_2.GetMessages;
import org.oasis_open.docs.wsn.b_2.GetMessagesResponse;

/**
 * Hands over and destroys the pull point at the address it is called on.
 * 
 */
@WebService(name = "PullPoint", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface PullPoint {

    /**
     * Each entry comes back as a NotificationMessageHolderType whose content stays a DOM Element,
     * so the caller chooses how to unmarshal it. An address that names no pull point gives
     * ResourceUnknownFault.
     */
    @WebMethod(operationName = "GetMessages")
    @WebResult(name = "GetMessagesResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "GetMessagesResponse")
    public GetMessagesResponse getMessages(
        @WebParam(name = "GetMessages", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "GetMessages")
        GetMessages getMessagesRequest)
        throws ResourceUnknownFault
    ;

    /**
     * The method returns void but waits for a reply, and UnableToDestroyPullPointFault is its only
     * declared failure.
     */
    @WebMethod(operationName = "DestroyPullPoint")
    public void destroyPullPoint(
        @WebParam(name = "DestroyPullPoint", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "DestroyPullPoint")
        DestroyPullPoint destroyPullPointRequest)
        throws UnableToDestroyPullPointFault
    ;

}
