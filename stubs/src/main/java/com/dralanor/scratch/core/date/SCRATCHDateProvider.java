// Stand-in for the SCRATCH library's SCRATCHDateProvider (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

import java.util.Date;

public interface SCRATCHDateProvider {
    Date now();
}
