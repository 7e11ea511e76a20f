// Stand-in for the SCRATCH library's ImageResource (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

public interface ImageResource {
}
