package org.brabelia.schemas.ntf._2011._04;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.b_2.Notify;

/**
 * Receives notifications; the same operation as NotificationConsumerImpl publishes.
 * 
 */
@WebService(name = "NotificationConsumer", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NotificationConsumer {

    // One-way: no reply is sent. The action must equal NotificationConsumerImpl's.
    @WebMethod(operationName = "Notify", action = "http://docs.oasis-open.org/wsn/bw-2/NotificationConsumer/Notify")
    @Oneway
    public void notify(
        @WebParam(name = "Notify", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "Notify")
        Notify notify);

}
