package org.brabelia.schemas.ntf._2011._04.extensions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;

/**
 * Content of the current message: like a notification's Message, a single element of any
 * namespace, kept as a DOM Element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MSG")
public class MSG extends NotificationMessageHolderType.Message {

}
