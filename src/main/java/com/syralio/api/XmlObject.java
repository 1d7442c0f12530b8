/*
 * Lets an implementing object populate itself from a given XML string.
 */
package com.syralio.api;

public interface XmlObject {

    public abstract void populateXml(String xml);

}
