;; javac cannot name a package import, so the compiled namespace lives in edd.modules.import_
(clojure.lang.RT/loadClassForName "edd.modules.import_.fx__init")
