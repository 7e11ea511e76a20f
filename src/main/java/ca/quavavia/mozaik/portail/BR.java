/*
 * Integer ids for binding variables: 0 for all, 1 for viewModel.
 */
package ca.quavavia.mozaik.portail;

@SuppressWarnings({"checkstyle:All", "PMD.ClassNamingConventions"})
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
