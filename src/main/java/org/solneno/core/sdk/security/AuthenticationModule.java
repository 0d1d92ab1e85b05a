package org.solneno.core.sdk.security;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Authentication module handed to WSNClient by its caller: a transport-layer module sets up each
 * port, a message-layer module adds its SOAP handler to every message.
 */
public interface AuthenticationModule {

	/**
	 * Called once for every port (stub) a client manager creates.
	 * @param port the port to set up (request context, SSL settings, credentials)
	 */
	public void init(BindingProvider port);

	/**
	 * @return SOAP handler run on each message, or null when the module has none
	 */
	public SOAPHandler<SOAPMessageContext> getSOAPHandler();
}
