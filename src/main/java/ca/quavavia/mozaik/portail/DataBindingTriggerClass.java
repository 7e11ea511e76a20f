/*
 * Empty public class declaring no fields, methods or constructors.
 */
package ca.quavavia.mozaik.portail;

@SuppressWarnings({"checkstyle:All", "PMD.ClassNamingConventions"})
public class DataBindingTriggerClass {
}
