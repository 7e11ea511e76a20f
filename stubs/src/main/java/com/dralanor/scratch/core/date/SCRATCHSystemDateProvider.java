// Stand-in for the SCRATCH library's SCRATCHSystemDateProvider (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

import java.util.Date;

public class SCRATCHSystemDateProvider implements SCRATCHDateProvider {
    @Override
    public Date now() {
        return new Date();
    }
}
