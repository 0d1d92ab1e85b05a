package org.solneno.ntf.consumer.jaxws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Resolves the handler chain for incoming and outgoing SOAP messages: a
 * {@link NamespaceHandler} followed by the SOAP handlers of the message and
 * transport authentication modules, when present.
 */
public class NbHandlerResolver implements HandlerResolver {

	AuthenticationModule transportAuthnModule = null;
	AuthenticationModule messageAuthnModule = null;
	
	/**
	 * With no modules, the chain holds only the NamespaceHandler.
	 */
	public NbHandlerResolver() {
	}

	public NbHandlerResolver(AuthenticationModule transportAuthn,
			AuthenticationModule messageAuthn) {
		this.transportAuthnModule = transportAuthn;
		this.messageAuthnModule = messageAuthn;
	}

	@Override
	public List<Handler> getHandlerChain(PortInfo pi) {
		// A new list is built per call. NamespaceHandler comes first, then the message module
		// handler, then the transport module handler; a module with no SOAP handler is skipped.
		List<Handler> handlerChain = new ArrayList<Handler>();
		handlerChain.add(new NamespaceHandler());
		if (this.messageAuthnModule != null) {
			if (this.messageAuthnModule.getSOAPHandler() != null)
				handlerChain.add(this.messageAuthnModule.getSOAPHandler());
		}

		if (this.transportAuthnModule != null) {
			if (this.transportAuthnModule.getSOAPHandler() != null)
				handlerChain.add(this.transportAuthnModule.getSOAPHandler());
		}
		return handlerChain;
	}

}
