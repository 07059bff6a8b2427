package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    // Quarkus finds ApplicationImpl by name, starts it, and stops it on Ctrl+C or SIGTERM.
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
