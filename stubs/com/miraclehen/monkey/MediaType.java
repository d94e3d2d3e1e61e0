// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): which kind of media the picker lists.
package com.miraclehen.monkey;

public enum MediaType {
    Image, Video, All
}
